/*
 * Keeps a message's extension fields in one d51 set and parses, reads, checks and sizes them.
 * parseExtension splits a tag into field number and wire type and finds the extension by that
 * number and this type's default instance. It then either passes the field to input.q as unknown
 * or decodes it into the set as a single value, a nested message or a packed run. hasExtension and
 * getExtension first confirm through verifyContainingType that the extension belongs to this
 * message type. isInitialized and getSerializedSize walk the indexed entries in a.q and then those
 * from a.c().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExtendableMessage2 extends ne1 {
    public final d51 extensions;

    public ExtendableMessage2() {
        this.extensions = new d51();
    }

    /**
     * Calls f() on je.q, the same call makeImmutable makes, clears je.r, and then shares that set
     * by reference.
     */
    public ExtendableMessage2(je1 je) {
        je.q.f();
        je.r = false;
        this.extensions = je.q;
    }

    public final boolean parseExtension(g60 input, h60 output, k41 registry, int tag) {
        x1 defaultInstance;
        boolean isUnknown;
        boolean isPacked;
        me1 extension;
        le1 descriptor;
        d51 fieldSet;
        defaultInstance = b();
        // The low three bits are the wire type and the rest is the field number: tag 26 is 3 << 3
        // | 2, so field 3 with wire type 2.
        int wireType = tag & 7;
        // The key pairs the number with this type's default instance, so equal numbers on
        // different message types find different extensions.
        extension = (me1) registry.a.get(new j41(tag >>> 3, defaultInstance));
        if (extension != null) {
            descriptor = extension.d;
            d51 emptySet = d51.c;
            // A matching wire type reads one value, and wire type 2 on a repeated, packable field
            // reads a packed run. Anything else, or no registered extension, is handled as
            // unknown.
            if (wireType == descriptor.q.getWireType()) {
                isUnknown = false;
                isPacked = false;
            } else if (descriptor.r && descriptor.q.isPackable() && wireType == 2) {
                isUnknown = false;
                isPacked = true;
            } else {
                isUnknown = true;
                isPacked = false;
            }
        } else {
            isUnknown = true;
            isPacked = false;
        }
        if (isUnknown) {
            return input.q(tag, output);
        }
        fieldSet = this.extensions;
        if (!isPacked) {
            descriptor = extension.d;
            qk5 switchType = descriptor.q;
            boolean repeated = descriptor.r;
            qk5 fieldType = descriptor.q;
            ie1 builder = null;
            Object value;
            switch (he1.$SwitchMap$unnamed$rk5[switchType.getJavaType().ordinal()]) {
                case 1:
                    // A singular message already present is merged into through a builder made
                    // from the stored value, so a later occurrence updates it instead of starting
                    // fresh.
                    if (!repeated) {
                        x1 messageValue = (x1) fieldSet.a.get(descriptor);
                        if (messageValue != null) {
                            builder = messageValue.e();
                        }
                    }
                    if (builder == null) {
                        builder = extension.c.d();
                    }
                    // A group has no length prefix: parsing runs to the end-group tag number << 3
                    // | 4, which is 44 for field 5, and input.a checks it. input.i is raised
                    // around the nested parse and lowered after it.
                    if (fieldType == qk5.GROUP) {
                        short number = descriptor.p;
                        input.b();
                        input.i++;
                        builder.e(input, registry);
                        input.a(number << 3 | 4);
                        input.i--;
                    } else {
                        // A length-delimited message narrows the input limit to its length,
                        // expects tag 0 at that limit, and then restores the old limit.
                        int length = input.k();
                        input.b();
                        int oldLimit = input.e(length);
                        input.i++;
                        builder.e(input, registry);
                        input.a(0);
                        input.i--;
                        input.d(oldLimit);
                    }
                    value = builder.c();
                    break;
                case 2:
                    input.k();
                    throw null;
                default:
                    value = d51.h(input, fieldType);
                    break;
            }
            if (repeated) {
                fieldSet.a(descriptor, extension.b(value));
            } else {
                fieldSet.i(descriptor, extension.b(value));
            }
            return true;
        }
        // For a packed run the length is read and the limit narrowed to it. Elements are decoded
        // with d51.h and appended while input.c() is above zero, and the old limit is restored
        // afterwards.
        int packedLimit = input.e(input.k());
        descriptor = extension.d;
        if (descriptor.q == qk5.ENUM) {
            if (input.c() > 0) {
                input.k();
                throw null;
            }
        } else {
            while (input.c() > 0) {
                fieldSet.a(descriptor, d51.h(input, descriptor.q));
            }
        }
        input.d(packedLimit);
        return true;
    }

    public final void verifyContainingType(me1 extension) {
        if (extension.a == b()) {
            return;
        }
        Failures.fail("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }

    public final boolean hasExtension(me1 extension) {
        verifyContainingType(extension);
        le1 fieldDescriptor = extension.d;
        d51 fieldSet = this.extensions;
        // Presence applies only to singular fields, where any stored non-null value counts.
        // Repeated fields go to Failures.fail and then, if that returns, to false.
        if (!fieldDescriptor.r) {
            return fieldSet.a.get(fieldDescriptor) != null;
        }
        Failures.fail("hasField() can only be called on non-repeated fields.");
        return false;
    }

    public final Object getExtension(me1 extension) {
        verifyContainingType(extension);
        le1 fieldDescriptor = extension.d;
        Object obj = this.extensions.a.get(fieldDescriptor);
        // With nothing stored, extension.b is returned. Repeated enum lists are converted element
        // by element through extension.a into a new list, other repeated lists are returned as
        // stored, and singular values go through extension.a.
        if (obj == null) {
            return extension.b;
        }
        if (fieldDescriptor.r) {
            if (fieldDescriptor.q.getJavaType() == rk5.ENUM) {
                ArrayList arrayList = new ArrayList();

                for (Object obj2 : (List) obj) {
                    arrayList.add(extension.a(obj2));
                }
                return arrayList;
            }
            return obj;
        }
        return extension.a(obj);
    }

    public final void makeImmutable() {
        this.extensions.f();
    }

    public final boolean isInitialized() {
        d51 fieldSet = this.extensions;
        for (int i = 0; i < fieldSet.a.q.size(); i++) {
            if (!d51.e((Map.Entry) fieldSet.a.q.get(i))) {
                return false;
            }
        }
        Iterator it = fieldSet.a.c().iterator();
        do {
            if (!it.hasNext()) {
                return true;
            }
        } while (d51.e((Map.Entry) it.next()));
        return false;
    }

    public final int getSerializedSize() {
        d51 fieldSet = this.extensions;
        int size = 0;
        for (int i = 0; i < fieldSet.a.q.size(); i++) {
            Map.Entry entry = (Map.Entry) fieldSet.a.q.get(i);
            size += d51.d((le1) entry.getKey(), entry.getValue());
        }
        Iterator it = fieldSet.a.c().iterator();
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            size += d51.d((le1) entry2.getKey(), entry2.getValue());
        }
        return size;
    }
}
