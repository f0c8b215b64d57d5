// Stand-in for datatransport's CCTDestination: the Google log endpoint and the encodings it accepts.
package destinations;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import transport.EncodingFormat;

public final class Destination {
  public static final Destination INSTANCE = new Destination();
  public static final Set<EncodingFormat> SUPPORTED_ENCODINGS =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new EncodingFormat("proto"), new EncodingFormat("json"))));
}
