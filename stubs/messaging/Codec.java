// Stand-in for Flutter's MessageCodec: the codec a message channel names. The stand-in messenger passes
// objects as they are, so it encodes nothing.
package messaging;

public interface Codec {
}
