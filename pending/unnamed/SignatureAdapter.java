/*
 * Acts as a one-argument function chosen by kind. Kinds 0 through 23 each describe one fixed
 * signature on a ch4 builder, calling a with slash-separated JVM class names and ol3 markers, b
 * with a primitive kind, or c with a class name and markers, and then return h75.a. Any other kind
 * treats the argument as a jb1 and returns Boolean true when it is not equal to zl4.y.
 */
package unnamed;

public final class SignatureAdapter implements hc1 {
    public final byte kind;

    public SignatureAdapter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        h75 unit = h75.a;
        // Kind is fixed at construction, so one instance always takes the same branch; some kinds,
        // such as 1 and 3, or 13 and 18, make identical calls.
        switch (b) {
            case 0:
                ch4 e = (ch4) obj;
                // Casting and then calling getClass throws NullPointerException for a null
                // argument before the builder is touched.
                e.getClass();
                e.a("java/lang/Object", ol3.b);
                e.a("java/lang/Object", ol3.c);
                // One class name can carry several markers; here four follow the BiFunction
                // interface.
                e.a("java/util/function/BiFunction", ol3.b, ol3.c, ol3.c, ol3.a);
                e.c("java/lang/Object", ol3.a);
                return unit;
            case 1:
                ch4 e2 = (ch4) obj;
                e2.getClass();
                e2.a("java/lang/Object", ol3.b);
                e2.a("java/lang/Object", ol3.b);
                e2.c("java/lang/Object", ol3.a);
                return unit;
            case 2:
                ch4 e3 = (ch4) obj;
                e3.getClass();
                e3.a("java/util/function/Predicate", ol3.b, ol3.b);
                // Kind 2 ends with b and a boolean primitive instead of a c call, as do kinds 10
                // and 11.
                e3.b(hx1.BOOLEAN);
                return unit;
            case 3:
                ch4 e4 = (ch4) obj;
                e4.getClass();
                e4.a("java/lang/Object", ol3.b);
                e4.a("java/lang/Object", ol3.b);
                e4.c("java/lang/Object", ol3.a);
                return unit;
            case 4:
                ch4 e5 = (ch4) obj;
                e5.getClass();
                // Kinds 4, 5 and 6 all finish with the same c call on Optional with two markers.
                e5.c("java/util/Optional", ol3.b, ol3.c);
                return unit;
            case 5:
                ch4 e6 = (ch4) obj;
                e6.getClass();
                e6.a("java/lang/Object", ol3.c);
                e6.c("java/util/Optional", ol3.b, ol3.c);
                return unit;
            case 6:
                ch4 e7 = (ch4) obj;
                e7.getClass();
                e7.a("java/lang/Object", ol3.a);
                e7.c("java/util/Optional", ol3.b, ol3.c);
                return unit;
            case 7:
                ch4 e8 = (ch4) obj;
                e8.getClass();
                // Kinds 7, 9, 17, 22 and 23 consist of one c call on Object and no a call.
                e8.c("java/lang/Object", ol3.c);
                return unit;
            case 8:
                ch4 e9 = (ch4) obj;
                e9.getClass();
                e9.a("java/util/function/Consumer", ol3.b, ol3.c);
                return unit;
            case 9:
                ch4 e10 = (ch4) obj;
                e10.getClass();
                e10.c("java/lang/Object", ol3.a);
                return unit;
            case 10:
                ch4 e11 = (ch4) obj;
                e11.getClass();
                e11.a("java/lang/Object", ol3.b);
                e11.b(hx1.BOOLEAN);
                return unit;
            case 11:
                ch4 e12 = (ch4) obj;
                e12.getClass();
                e12.a("java/lang/Object", ol3.b);
                e12.a("java/lang/Object", ol3.b);
                e12.b(hx1.BOOLEAN);
                return unit;
            case 12:
                ch4 e13 = (ch4) obj;
                e13.getClass();
                e13.a("java/lang/Object", ol3.b);
                return unit;
            case 13:
                ch4 e14 = (ch4) obj;
                e14.getClass();
                e14.c("java/util/stream/Stream", ol3.b, ol3.b);
                return unit;
            case 14:
                ch4 e15 = (ch4) obj;
                e15.getClass();
                e15.a("java/lang/Object", ol3.b);
                e15.a("java/lang/Object", ol3.b);
                return unit;
            case 15:
                ch4 e16 = (ch4) obj;
                e16.getClass();
                e16.a("java/lang/Object", ol3.b);
                e16.c("java/lang/Object", ol3.b);
                return unit;
            case 16:
                ch4 e17 = (ch4) obj;
                e17.getClass();
                e17.a("java/lang/Object", ol3.b);
                e17.a("java/lang/Object", ol3.b);
                e17.c("java/lang/Object", ol3.b);
                return unit;
            case 17:
                ch4 e18 = (ch4) obj;
                e18.getClass();
                e18.c("java/lang/Object", ol3.b);
                return unit;
            case 18:
                ch4 e19 = (ch4) obj;
                e19.getClass();
                e19.c("java/util/stream/Stream", ol3.b, ol3.b);
                return unit;
            case 19:
                ch4 e20 = (ch4) obj;
                e20.getClass();
                e20.a("java/util/function/UnaryOperator", ol3.b, ol3.b);
                return unit;
            case 20:
                ch4 e21 = (ch4) obj;
                e21.getClass();
                e21.a("java/lang/Object", ol3.b);
                return unit;
            case 21:
                ch4 e22 = (ch4) obj;
                e22.getClass();
                e22.a("java/lang/Object", ol3.b);
                return unit;
            case 22:
                ch4 e23 = (ch4) obj;
                e23.getClass();
                e23.c("java/lang/Object", ol3.b);
                return unit;
            case 23:
                ch4 e24 = (ch4) obj;
                e24.getClass();
                e24.c("java/lang/Object", ol3.b);
                return unit;
            // The default branch is the only one whose result is something other than h75.a.
            default:
                jb1 it = (jb1) obj;
                if (it != null) {
                    return Boolean.valueOf(!it.equals(zl4.y));
                }
                // A null argument goes to j.q with the message, and the branch then returns null
                // rather than a Boolean.
                j.q("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                return null;
        }
    }
}
