/*
 * A protobuf-lite message with six optional fields: major, minor, patch and errorCode as integers,
 * and level and kind as enums. The parsing constructor reads tags until the end of input, records
 * in bitField which fields it saw, and copies anything it does not recognize into unknownFields.
 * getSerializedSize and writeTo both check bitField, so only fields that were read or set are
 * written, followed by the unknown bytes. The size is memoized after it is first computed.
 */
package unnamed;

import java.io.IOException;

public final class VersionRequirementProto extends GeneratedMessageLite {
   public static final MessageParser PARSER = new MessageParser((byte) 28);
   /**
    * Holds the defaults assigned in the static block, zeros, Level.ERROR and
    * VersionKind.LANGUAGE_VERSION, with bitField left at 0.
    */
   public static final VersionRequirementProto DEFAULT_INSTANCE = new VersionRequirementProto();
   /**
    * -1 means not yet computed; isInitialized stores 1 the first time it runs.
    */
   public byte memoizedIsInitialized = -1;
   public int memoizedSerializedSize = -1;
   public final UnknownFieldSet unknownFields;
   public int major;
   public int minor;
   public Level level;
   public int patch;
   public int errorCode;
   public VersionKind kind;
   /**
    * Presence bits: 1 major, 2 minor, 4 level, 8 patch, 16 errorCode, 32 kind.
    */
   public int bitField;

   static {
      DEFAULT_INSTANCE.major = 0;
      DEFAULT_INSTANCE.minor = 0;
      DEFAULT_INSTANCE.level = Level.ERROR;
      DEFAULT_INSTANCE.patch = 0;
      DEFAULT_INSTANCE.errorCode = 0;
      DEFAULT_INSTANCE.kind = VersionKind.LANGUAGE_VERSION;
   }

   public VersionRequirementProto() {
      this.unknownFields = UnknownFieldSet.p;
   }

   public VersionRequirementProto(Builder builder) {
      this.unknownFields = builder.p;
   }

   public VersionRequirementProto(CodedInputStream input) {
      try {
         boolean done = false;
         this.major = 0;
         this.minor = 0;
         this.level = Level.ERROR;
         this.patch = 0;
         this.errorCode = 0;
         this.kind = VersionKind.LANGUAGE_VERSION;
         UnknownFieldOutput unknownFieldsOutput = new UnknownFieldOutput();
         CodedOutputStream unknownFieldsStream = CodedOutputStream.r(unknownFieldsOutput, 1);
         try {
            while (!done) {
               try {
                  // A tag packs the field number times 8 plus the wire type, so 8, 16, 24, 32, 40
                  // and 48 are fields 1 to 6 as varints; a tag of 0 marks the end of input.
                  int tag = input.n();
                  if (tag != 0) {
                     if (tag == 8) {
                        this.bitField |= 1;
                        this.major = input.k();
                        continue;
                     }

                     if (tag == 16) {
                        this.bitField |= 2;
                        this.minor = input.k();
                        continue;
                     }

                     if (tag == 24) {
                        int rawValue = input.k();
                        // Example: a raw value that Level.valueOf maps to null is written to the
                        // unknown stream as tag 24 plus the raw number. Bit 4 stays clear and
                        // level stays ERROR, so writeTo emits that value only among the unknown
                        // bytes.
                        Level value = Level.valueOf(rawValue);
                        // Unrecognized enum values are kept as unknown fields
                        if (value == null) {
                           unknownFieldsStream.G(tag);
                           unknownFieldsStream.G(rawValue);
                           continue;
                        }

                        this.bitField |= 4;
                        this.level = value;
                        continue;
                     }

                     if (tag == 32) {
                        this.bitField |= 8;
                        this.patch = input.k();
                        continue;
                     }

                     if (tag == 40) {
                        this.bitField |= 16;
                        this.errorCode = input.k();
                        continue;
                     }

                     if (tag == 48) {
                        int rawValue = input.k();
                        VersionKind value = VersionKind.valueOf(rawValue);
                        if (value == null) {
                           unknownFieldsStream.G(tag);
                           unknownFieldsStream.G(rawValue);
                           continue;
                        }

                        this.bitField |= 32;
                        this.kind = value;
                        continue;
                     }

                     // Any other tag is handed to input.q with the unknown stream; when q returns
                     // false, parsing stops just as it does for tag 0.
                     if (input.q(tag, unknownFieldsStream)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // Before the exception propagates, the partly filled message is attached to it
                  // through its p field.
                  e.p = this;
                  throw e;
               } catch (IOException e) {
                  // Any other IOException is rethrown as an InvalidProtocolBufferException that
                  // carries the same message and this partial message.
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                  wrapped.p = this;
                  throw wrapped;
               }
            }
         } finally {
            // Unknown fields are kept even when parsing fails
            try {
               unknownFieldsStream.u();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.d();
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow lets the wrapped exceptions leave a constructor that declares none.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final int getSerializedSize() {
      int memoized = this.memoizedSerializedSize;
      if (memoized != -1) {
         return memoized;
      } else {
         // Example: with bitField 3, only the major and minor terms are added, then the size of
         // the unknown fields. The sum is cached, so later calls return it at once.
         int size = 0;
         if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.c(1, this.major);
         }

         if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.c(2, this.minor);
         }

         if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.b(3, this.level.getNumber());
         }

         if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.c(4, this.patch);
         }

         if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.c(5, this.errorCode);
         }

         if ((this.bitField & 32) == 32) {
            size += CodedOutputStream.b(6, this.kind.getNumber());
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final MessageBuilder newBuilderForType() {
      Builder builder = new Builder();
      // Both builders start from Level.ERROR and VersionKind.LANGUAGE_VERSION; toBuilder then
      // passes this message to h.
      builder.t = Level.ERROR;
      builder.w = VersionKind.LANGUAGE_VERSION;
      return builder;
   }

   @Override
   public final MessageBuilder toBuilder() {
      Builder builder = new Builder();
      builder.t = Level.ERROR;
      builder.w = VersionKind.LANGUAGE_VERSION;
      builder.h(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutputStream output) {
      // The result is discarded; the call only makes sure memoizedSerializedSize is filled before
      // any field is written.
      this.getSerializedSize();
      if ((this.bitField & 1) == 1) {
         output.x(1, this.major);
      }

      if ((this.bitField & 2) == 2) {
         output.x(2, this.minor);
      }

      if ((this.bitField & 4) == 4) {
         output.w(3, this.level.getNumber());
      }

      if ((this.bitField & 8) == 8) {
         output.x(4, this.patch);
      }

      if ((this.bitField & 16) == 16) {
         output.x(5, this.errorCode);
      }

      if ((this.bitField & 32) == 32) {
         output.w(6, this.kind.getNumber());
      }

      // Unknown fields, including enum values that were not recognized during parsing, are written
      // last.
      output.C(this.unknownFields);
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked, so any Throwable, checked or not, leaves through this throw as
      // itself.
      throw (T) thrown;
   }
}
