/*
 * Declares seventy-seven shared LazyToken fields and fills each one once in the static
 * initializer. Each field pairs one of three source types, TypeSpecProvider, TypeSpecSource or
 * TypeSpecSupplier, with a byte selector. Callers read a token's value through getValue, either
 * directly on the public field or, for typeSpec72 and typeSpec73 only, through accessors that cast
 * the value to TextSpec. The pairing of field to source and selector exists only in the static
 * block, so that block is the place to check or change what any field yields.
 */
package unnamed;

public abstract class TypeSpecTokens {
   /**
    * The number in each field name is declaration order only and matches neither the source type
    * nor the selector: typeSpec01 uses TypeSpecProvider selector 7, and typeSpec02 uses
    * TypeSpecSource selector 23.
    */
   public static final LazyToken typeSpec01;
   public static final LazyToken typeSpec02;
   public static final LazyToken typeSpec03;
   public static final LazyToken typeSpec04;
   public static final LazyToken typeSpec05;
   public static final LazyToken typeSpec06;
   public static final LazyToken typeSpec07;
   public static final LazyToken typeSpec08;
   public static final LazyToken typeSpec09;
   public static final LazyToken typeSpec10;
   public static final LazyToken typeSpec11;
   public static final LazyToken typeSpec12;
   public static final LazyToken typeSpec13;
   public static final LazyToken typeSpec14;
   public static final LazyToken typeSpec15;
   public static final LazyToken typeSpec16;
   public static final LazyToken typeSpec17;
   public static final LazyToken typeSpec18;
   public static final LazyToken typeSpec19;
   public static final LazyToken typeSpec20;
   public static final LazyToken typeSpec21;
   public static final LazyToken typeSpec22;
   public static final LazyToken typeSpec23;
   public static final LazyToken typeSpec24;
   public static final LazyToken typeSpec25;
   public static final LazyToken typeSpec26;
   public static final LazyToken typeSpec27;
   public static final LazyToken typeSpec28;
   public static final LazyToken typeSpec29;
   public static final LazyToken typeSpec30;
   public static final LazyToken typeSpec31;
   public static final LazyToken typeSpec32;
   public static final LazyToken typeSpec33;
   public static final LazyToken typeSpec34;
   public static final LazyToken typeSpec35;
   public static final LazyToken typeSpec36;
   public static final LazyToken typeSpec37;
   public static final LazyToken typeSpec38;
   public static final LazyToken typeSpec39;
   public static final LazyToken typeSpec40;
   public static final LazyToken typeSpec41;
   public static final LazyToken typeSpec42;
   public static final LazyToken typeSpec43;
   public static final LazyToken typeSpec44;
   public static final LazyToken typeSpec45;
   public static final LazyToken typeSpec46;
   public static final LazyToken typeSpec47;
   public static final LazyToken typeSpec48;
   public static final LazyToken typeSpec49;
   public static final LazyToken typeSpec50;
   public static final LazyToken typeSpec51;
   public static final LazyToken typeSpec52;
   public static final LazyToken typeSpec53;
   public static final LazyToken typeSpec54;
   public static final LazyToken typeSpec55;
   public static final LazyToken typeSpec56;
   public static final LazyToken typeSpec57;
   public static final LazyToken typeSpec58;
   public static final LazyToken typeSpec59;
   public static final LazyToken typeSpec60;
   public static final LazyToken typeSpec61;
   public static final LazyToken typeSpec62;
   public static final LazyToken typeSpec63;
   public static final LazyToken typeSpec64;
   public static final LazyToken typeSpec65;
   public static final LazyToken typeSpec66;
   public static final LazyToken typeSpec67;
   public static final LazyToken typeSpec68;
   public static final LazyToken typeSpec69;
   public static final LazyToken typeSpec70;
   public static final LazyToken typeSpec71;
   public static final LazyToken typeSpec72;
   public static final LazyToken typeSpec73;
   public static final LazyToken typeSpec74;
   public static final LazyToken typeSpec75;
   public static final LazyToken typeSpec76;
   public static final LazyToken typeSpec77;

   /**
    * Because of the cast, a value of any other type fails here with ClassCastException, so
    * changing the source behind typeSpec72 changes what this accessor can return.
    */
   public static final TextSpec getTypeSpec72() {
      return (TextSpec)typeSpec72.getValue();
   }

   /**
    * Same pattern for typeSpec73, whose TypeSpecSource selector 15 sits next to typeSpec72's
    * selector 14.
    */
   public static final TextSpec getTypeSpec73() {
      return (TextSpec)typeSpec73.getValue();
   }

   static {
      // Each line pairs a source type with a selector, and every pair in the block is distinct, so
      // no two fields are built from the same source and selector.
      typeSpec01 = new LazyToken(new TypeSpecProvider((byte) 7));
      // TypeSpecSource is used with selectors 0 to 23, each exactly once, by twenty-four fields.
      typeSpec02 = new LazyToken(new TypeSpecSource((byte) 23));
      typeSpec03 = new LazyToken(new TypeSpecProvider((byte) 19));
      // TypeSpecSupplier is used with selectors 0 to 29, each exactly once, by thirty fields.
      // Selectors 1, 13 and 25 appear here, 10 and 21 at typeSpec13 and typeSpec14, and the rest
      // from typeSpec38 on.
      typeSpec04 = new LazyToken(new TypeSpecSupplier((byte) 1));
      typeSpec05 = new LazyToken(new TypeSpecSupplier((byte) 13));
      typeSpec06 = new LazyToken(new TypeSpecSupplier((byte) 25));
      typeSpec07 = new LazyToken(new TypeSpecSource((byte) 7));
      typeSpec08 = new LazyToken(new TypeSpecSource((byte) 8));
      typeSpec09 = new LazyToken(new TypeSpecSource((byte) 12));
      typeSpec10 = new LazyToken(new TypeSpecSource((byte) 20));
      // TypeSpecProvider is used with selectors 7 to 29, each exactly once, by twenty-three
      // fields, and no field pairs it with 0 to 6.
      typeSpec11 = new LazyToken(new TypeSpecProvider((byte) 18));
      typeSpec12 = new LazyToken(new TypeSpecProvider((byte) 29));
      typeSpec13 = new LazyToken(new TypeSpecSupplier((byte) 10));
      typeSpec14 = new LazyToken(new TypeSpecSupplier((byte) 21));
      typeSpec15 = new LazyToken(new TypeSpecSource((byte) 2));
      typeSpec16 = new LazyToken(new TypeSpecSource((byte) 13));
      typeSpec17 = new LazyToken(new TypeSpecSource((byte) 21));
      typeSpec18 = new LazyToken(new TypeSpecSource((byte) 22));
      // From typeSpec19 to typeSpec37 the TypeSpecProvider selectors climb from 8 to 28, skipping
      // 18 and 19, which typeSpec11 and typeSpec03 already take.
      typeSpec19 = new LazyToken(new TypeSpecProvider((byte) 8));
      typeSpec20 = new LazyToken(new TypeSpecProvider((byte) 9));
      typeSpec21 = new LazyToken(new TypeSpecProvider((byte) 10));
      typeSpec22 = new LazyToken(new TypeSpecProvider((byte) 11));
      typeSpec23 = new LazyToken(new TypeSpecProvider((byte) 12));
      typeSpec24 = new LazyToken(new TypeSpecProvider((byte) 13));
      typeSpec25 = new LazyToken(new TypeSpecProvider((byte) 14));
      typeSpec26 = new LazyToken(new TypeSpecProvider((byte) 15));
      typeSpec27 = new LazyToken(new TypeSpecProvider((byte) 16));
      typeSpec28 = new LazyToken(new TypeSpecProvider((byte) 17));
      typeSpec29 = new LazyToken(new TypeSpecProvider((byte) 20));
      typeSpec30 = new LazyToken(new TypeSpecProvider((byte) 21));
      typeSpec31 = new LazyToken(new TypeSpecProvider((byte) 22));
      typeSpec32 = new LazyToken(new TypeSpecProvider((byte) 23));
      typeSpec33 = new LazyToken(new TypeSpecProvider((byte) 24));
      typeSpec34 = new LazyToken(new TypeSpecProvider((byte) 25));
      typeSpec35 = new LazyToken(new TypeSpecProvider((byte) 26));
      typeSpec36 = new LazyToken(new TypeSpecProvider((byte) 27));
      typeSpec37 = new LazyToken(new TypeSpecProvider((byte) 28));
      // typeSpec38 to typeSpec62 take, in ascending order, the TypeSpecSupplier selectors not used
      // by typeSpec04, 05, 06, 13 and 14, which is why the run skips 1, 10, 13, 21 and 25.
      typeSpec38 = new LazyToken(new TypeSpecSupplier((byte) 0));
      typeSpec39 = new LazyToken(new TypeSpecSupplier((byte) 2));
      typeSpec40 = new LazyToken(new TypeSpecSupplier((byte) 3));
      typeSpec41 = new LazyToken(new TypeSpecSupplier((byte) 4));
      typeSpec42 = new LazyToken(new TypeSpecSupplier((byte) 5));
      typeSpec43 = new LazyToken(new TypeSpecSupplier((byte) 6));
      typeSpec44 = new LazyToken(new TypeSpecSupplier((byte) 7));
      typeSpec45 = new LazyToken(new TypeSpecSupplier((byte) 8));
      typeSpec46 = new LazyToken(new TypeSpecSupplier((byte) 9));
      typeSpec47 = new LazyToken(new TypeSpecSupplier((byte) 11));
      typeSpec48 = new LazyToken(new TypeSpecSupplier((byte) 12));
      typeSpec49 = new LazyToken(new TypeSpecSupplier((byte) 14));
      typeSpec50 = new LazyToken(new TypeSpecSupplier((byte) 15));
      typeSpec51 = new LazyToken(new TypeSpecSupplier((byte) 16));
      typeSpec52 = new LazyToken(new TypeSpecSupplier((byte) 17));
      typeSpec53 = new LazyToken(new TypeSpecSupplier((byte) 18));
      typeSpec54 = new LazyToken(new TypeSpecSupplier((byte) 19));
      typeSpec55 = new LazyToken(new TypeSpecSupplier((byte) 20));
      typeSpec56 = new LazyToken(new TypeSpecSupplier((byte) 22));
      typeSpec57 = new LazyToken(new TypeSpecSupplier((byte) 23));
      typeSpec58 = new LazyToken(new TypeSpecSupplier((byte) 24));
      typeSpec59 = new LazyToken(new TypeSpecSupplier((byte) 26));
      typeSpec60 = new LazyToken(new TypeSpecSupplier((byte) 27));
      typeSpec61 = new LazyToken(new TypeSpecSupplier((byte) 28));
      typeSpec62 = new LazyToken(new TypeSpecSupplier((byte) 29));
      // typeSpec63 to typeSpec77 take, in ascending order, the TypeSpecSource selectors still free
      // after the earlier lines, skipping 2, 7, 8, 12, 13 and 20 to 23.
      typeSpec63 = new LazyToken(new TypeSpecSource((byte) 0));
      typeSpec64 = new LazyToken(new TypeSpecSource((byte) 1));
      typeSpec65 = new LazyToken(new TypeSpecSource((byte) 3));
      typeSpec66 = new LazyToken(new TypeSpecSource((byte) 4));
      typeSpec67 = new LazyToken(new TypeSpecSource((byte) 5));
      typeSpec68 = new LazyToken(new TypeSpecSource((byte) 6));
      typeSpec69 = new LazyToken(new TypeSpecSource((byte) 9));
      typeSpec70 = new LazyToken(new TypeSpecSource((byte) 10));
      typeSpec71 = new LazyToken(new TypeSpecSource((byte) 11));
      // The casts in getTypeSpec72 and getTypeSpec73 succeed only while TypeSpecSource selectors
      // 14 and 15 yield TextSpec values, so these two lines and those accessors must change
      // together.
      typeSpec72 = new LazyToken(new TypeSpecSource((byte) 14));
      typeSpec73 = new LazyToken(new TypeSpecSource((byte) 15));
      typeSpec74 = new LazyToken(new TypeSpecSource((byte) 16));
      typeSpec75 = new LazyToken(new TypeSpecSource((byte) 17));
      typeSpec76 = new LazyToken(new TypeSpecSource((byte) 18));
      typeSpec77 = new LazyToken(new TypeSpecSource((byte) 19));
   }
}
