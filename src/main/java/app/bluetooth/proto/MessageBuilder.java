package app.bluetooth.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Base of the builders that Java callers fill through the messages' static helpers, under the
 * short names they use for the library builder's members, which javalite keeps protected:
 * d() = copyOnWrite() (makes the message being built writable), Y = that message (the builder's
 * instance, valid after d()), b() = build().
 */
public abstract class MessageBuilder extends GeneratedMessageLite.Builder {
	public GeneratedMessageLite Y;

	protected MessageBuilder(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}

	public final void d() {
		copyOnWrite();
		Y = instance;
	}

	public final GeneratedMessageLite b() {
		return build();
	}
}
