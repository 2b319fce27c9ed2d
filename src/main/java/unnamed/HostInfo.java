/*
 * Value object that describes a host by name, address, port, side, version and an optional code.
 * Equality, hashing and the Host(...) text form all use every field.
 */
package unnamed;

public final class HostInfo {

   public final String name;
   public final String address;
   public final int port;
   public final Side side;
   public final int version;
   public final String code;

   public HostInfo(String name, String address, int port, Side side, int version, String code) {
      // getClass throws a NullPointerException when side is null. Because equals and hashCode call
      // methods on name and address, those are expected to be non-null too.
      side.getClass();
      this.name = name;
      this.address = address;
      this.port = port;
      this.side = side;
      this.version = version;
      this.code = code;
   }

   @Override
   public final boolean equals(Object value) {
      if(this != value) {
         if(value instanceof HostInfo) {
            HostInfo host = (HostInfo)value;
            // Only code is compared through CompareHelper.equal, since it is the one field
            // hashCode treats as nullable; side is compared by identity.
            if(this.name.equals(host.name) && this.address.equals(host.address) && this.port == host.port && this.side == host.side && this.version == host.version && CompareHelper.equal(this.code, host.code)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = 31 * this.name.hashCode();
      hash = StringUtils.mix(this.address, hash, 31);
      hash = HashBuilder.combine(this.port, hash, 31);
      // The side step adds side's hash and then multiplies by 31. Code is added last with no
      // multiply, and a null code adds 0.
      hash = (hash + this.side.hashCode()) * 31;
      hash = HashBuilder.combine(this.version, hash, 31);
      String codeText = this.code;
      return hash + (codeText == null?0:codeText.hashCode());
   }

   @Override
   public final String toString() {
      // The text form is labelled Host, not HostInfo.
      StringBuilder builder = HashBuilder.begin("Host(name=", this.name, ", address=", this.address, ", port=");
      builder.append(this.port);
      builder.append(", side=");
      builder.append(this.side);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(", code=");
      builder.append(this.code);
      builder.append(")");
      return builder.toString();
   }
}
