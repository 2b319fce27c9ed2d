/*
 * Parses one length-prefixed protobuf message from a byte stream, choosing the message class from
 * the type byte. parseDelimitedFrom decodes the varint size and hands a size-bounded
 * CodedInputStream to parseByType. It then checks that parsing ended on tag 0 and that the message
 * reports itself initialized. Failures surface as InvalidProtocolBufferException, carrying the
 * partly built message when there is one.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class MessageParser {
    /**
     * Selects the class parseByType builds: values 0 to 28 each map to their own class, and any
     * other value builds ProtoMessage29.
     */
    public final byte type;

    static {
        // Reading the field makes sure ExtensionRegistryLite is initialized first.
        int marker = ExtensionRegistryLite.LOAD_MARKER;
    }

    public MessageParser(byte type) {
        this.type = type;
    }

    /**
     * Returns null only when the stream is already at its end; a stream that ends inside the size
     * prefix throws a truncated-message error.
     */
    public final MessageLite parseDelimitedFrom(ByteArrayInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            int size;

            try {
                int firstByte = input.read();
                // An empty stream yields null instead of an exception.
                if (firstByte == -1) {
                    return (MessageLite) null;
                }
                size = firstByte;
                // A set high bit means more size bytes follow, 7 payload bits each, least
                // significant first. Example: 0xAC 0x02 gives 0x2C | (2 << 7) = 300.
                if ((firstByte & 0x80) != 0) {
                    int result = firstByte & 0x7F;
                    int shift = 7;
                    readVarint:
                    while (true) {
                        // Shift reaches 35 after the fifth byte. The inner loop reads up to five
                        // more bytes, so the tenth byte must end the varint or it is rejected as
                        // malformed.
                        if (shift >= 32) {
                            // Skip the upper bytes of an overlong varint; only the low 32 bits are kept.
                            while (shift < 64) {
                                int b = input.read();
                                if (b == -1) {
                                    throw InvalidProtocolBufferException.truncatedMessage();
                                }

                                if ((b & 0x80) == 0) {
                                    break readVarint;
                                }

                                shift += 7;
                            }
                            throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                        }

                        int b = input.read();
                        if (b == -1) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }

                        // At shift 28 only the low four payload bits fit in the int; the higher
                        // bits are dropped.
                        result |= (b & 0x7F) << shift;
                        if ((b & 0x80) == 0) {
                            break;
                        }

                        shift += 7;
                    }
                    size = result;
                }
            } catch (IOException e) {
                // I/O failures while reading the size are rethrown as protocol errors with the
                // same message.
                throw new InvalidProtocolBufferException(e.getMessage());
            }

            // The parser reads through a stream bounded by the decoded size.
            LimitedInputStream limitedInput = new LimitedInputStream(input, size);
            CodedInputStream codedInput = new CodedInputStream(limitedInput);
            MessageLite result = (MessageLite) parseByType(codedInput, extensionRegistry);

            try {
                // A last tag other than 0 throws with the parsed message attached as
                // unfinishedMessage.
                codedInput.checkLastTagWas(0);
            } catch (InvalidProtocolBufferException e) {
                e.unfinishedMessage = result;
                throw e;
            }

            // A null result skips the initialization check and is returned as is.
            if (result != null && !result.isInitialized()) {
                UninitializedException exception = new UninitializedException();
                InvalidProtocolBufferException protoException = new InvalidProtocolBufferException(exception.getMessage());
                protoException.unfinishedMessage = result;
                throw protoException;
            }

            return result;
        } catch (Throwable thrown) {
            // Every throwable, including the checked protocol exceptions, propagates unchanged
            // even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the message from input for the current type; some constructors also take the
     * extension registry.
     */
    public final Object parseByType(CodedInputStream input, ExtensionRegistryLite registry) {
        switch (type) {
            case 0:
                return new ProtoMessage0(input);
            case 1:
                return new ProtoMessage1(input);
            case 2:
                return new ProtoMessage2(input, registry);
            case 3:
                return new ProtoMessage3(input, registry);
            case 4:
                return new ProtoMessage4(input);
            case 5:
                return new ProtoMessage5(input, registry);
            case 6:
                return new ProtoMessage6(input, registry);
            case 7:
                return new ProtoMessage7(input, registry);
            case 8:
                return new ItemMessage2(input, registry);
            case 9:
                return new PairingMessage(input);
            case 10:
                return new RepeatedFieldMessage(input, registry);
            case 11:
                return new RepeatedMessage2(input, registry);
            case 12:
                return new ItemMessage(input, registry);
            case 13:
                return new ProtoMessage13(input, registry);
            case 14:
                return new ProtoMessage14(input, registry);
            case 15:
                return new ProtoMessage15(input, registry);
            case 16:
                return new ConfigMessage(input, registry);
            case 17:
                return new PartsMessage(input, registry);
            case 18:
                return new ProtoMessage18(input, registry);
            case 19:
                return new RepeatedMessage(input, registry);
            case 20:
                return new ProtoMessage20(input);
            case 21:
                return new ByteStringList(input);
            case 22:
                return new ProtoMessage22(input, registry);
            case 23:
                return new ProtoMessage23(input, registry);
            case 24:
                return new ProtoMessage24(input, registry);
            case 25:
                return new ProtoMessage25(input, registry);
            case 26:
                return new ProtoMessage26(input, registry);
            case 27:
                return new ProtoMessage27(input, registry);
            case 28:
                return new VersionRequirementProto(input);
            default:
                return new ProtoMessage29(input, registry);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
