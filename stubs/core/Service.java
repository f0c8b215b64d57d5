// Stand-in for a Play-services/Firebase component that owns a worker executor and can be closed.
package core;

import java.util.concurrent.ExecutorService;

public interface Service {
  ExecutorService getWorker();

  void close();
}
