/*
 * Parse result for input that was not understood, holding the reason and the heard text, with
 * value equality, hashing and an Unrecognized(...) text form.
 */
package unnamed;

public final class UnrecognizedResult extends ParseResult {
   public final ParseKind reason;
   public final String heard;

   public UnrecognizedResult(ParseKind reason, String heard) {
      super();
      // reason must be non-null, since getClass throws otherwise; heard may be null.
      reason.getClass();
      this.reason = reason;
      this.heard = heard;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UnrecognizedResult)) {
         return false;
      } else {
         UnrecognizedResult result = (UnrecognizedResult)other;
         // The reason is compared by identity, and heard through CompareHelper.equal, which allows
         // null.
         if(this.reason != result.reason) {
            return false;
         } else if(!CompareHelper.equal(this.heard, result.heard)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int reasonHash = this.reason.hashCode();
      String heardText = this.heard;
      int heardHash;
      if(heardText == null) {
         heardHash = 0;
      } else {
         heardHash = heardText.hashCode();
      }

      // A null heard hashes as 0; for example, a reason hashing to 2 with a null heard gives 62.
      return reasonHash * 31 + heardHash;
   }

   @Override
   public final String toString() {
      return "Unrecognized(reason=" + this.reason + ", heard=" + this.heard + ")";
   }
}
