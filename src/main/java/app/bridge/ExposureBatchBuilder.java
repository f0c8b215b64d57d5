/*
 * Gathers a result from every tag in a list, waits for the whole batch with a 5000 ms timeout on
 * the scheduled executor, then runs a completion task on the callback executor with the original
 * tag list.
 */
package app.bridge;

import androidx.camera.core.impl.M_2;

import chains.ResultChains;
import chains.ResultList;
import chains.TimeoutResult;

import com.google.android.gms.internal.measurement.Z1_2;

import results.PendingResult;
import tasks.CompletionTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ExposureBatchBuilder {


    public static PendingResult scheduleBatch(List allTagsList, Executor callback, ScheduledExecutorService executor) {
        ArrayList streamRefsList = new ArrayList();

        for (Object tag : allTagsList) {
            // Every element must be an M_2; any other element fails the cast before anything is
            // scheduled.
            streamRefsList.add(ResultChains.detached(((M_2) tag).c()));
        }

        ResultList batch = new ResultList(new ArrayList(streamRefsList), false, Z1_2.a());

        // Gives up after 5000 ms.
        TimeoutResult getStreamRefsFuture = new TimeoutResult(5000L, batch, executor);
        PendingResult getStreamRefsCall_ = ResultAdapter.adapt(getStreamRefsFuture);

        return ResultAdapter.adapt(new CompletionTask(getStreamRefsCall_, callback, allTagsList, 6));

    }


}
