/*
 * A single four-argument function type whose kind picks the behaviour and whose data holds the
 * captured object. Kind 0 composes content for a spread, and kind 1 resolves a Typeface through a
 * font loader. Kind 2 binds recorded arguments to an SQLite query and opens a cursor, and any
 * other kind runs a captured composable lambda on a scope. Both composable branches fill in
 * missing change bits, then ask composer.R whether to run, and call U() when it says no.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class MultiLambda implements mc1 {
    public final byte kind;
    public final Object data;

    public MultiLambda(byte kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object w(Object first, Object second, Object third, Object fourth) {
        h75 unit = h75.a;
        boolean shouldCompose = false;
        switch (this.kind) {
            case 0:
                td boxScope = (td) first;
                Spread spread = (Spread) second;
                be1 composer = (be1) third;
                int intValue = ((Number) fourth).intValue();
                // When bits 48 say nothing about spread, it is compared with h if bit 64 is set
                // and with f otherwise. Then 32 marks it changed and 16 unchanged.
                if ((intValue & 48) == 0) {
                    intValue |= ((intValue & 64) == 0 ? composer.f(spread) : composer.h(spread)) ? 32 : 16;
                }
                // 145 is 128 | 16 | 1, so the second argument is false only when bits 128 and 16
                // are set and bit 0 is clear.
                if (composer.R(intValue & 1, (intValue & 145) != 144)) {
                    if (spread != null) {
                        composer.Z(-1405842811);
                        HalfPageKey halfPageKey = (HalfPageKey) ((ViewerController) this.data).halfPage.getValue();
                        // The half-page key is kept only when it names this spread's index and the
                        // spread has no second page.
                        if (halfPageKey == null || halfPageKey.index != spread.index || spread.secondPage != null) {
                            halfPageKey = null;
                        }
                        w51 wrapContentSize = sh4.c;
                        boolean spreadChanged = (intValue & 112) == 32;
                        if (!spreadChanged) {
                            if ((intValue & 64) != 0 && composer.h(spread)) {
                                spreadChanged = true;
                            }
                        }
                        boolean changed = composer.h(halfPageKey) | spreadChanged;
                        Object remembered = composer.O();
                        // A new MultiCaseLambda is stored with i0 when the spread or half-page key
                        // changed, or when O() returns la0.a. Otherwise the stored one is reused.
                        if (changed || remembered == la0.a) {
                            MultiCaseLambda multiCaseLambda = new MultiCaseLambda(spread, halfPageKey, (byte) 8);
                            composer.i0(multiCaseLambda);
                            remembered = multiCaseLambda;
                        }
                        us1.c(wrapContentSize, (hc1) remembered, composer, 6);
                        composer.p(false);
                    } else {
                        composer.Z(-1404909680);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                ms4 request = (ms4) first;
                ab1 weight = (ab1) second;
                ya1 style = (ya1) third;
                za1 stretch = (za1) fourth;
                r55 androidFont = ((ga1) ((ra) this.data).t).b(request, weight, style.a, stretch.a);
                // Any result that is not an r55, such as null, is wrapped in a pq4 together with
                // the previous fontLoader.y. That pq4 becomes the new y, and its c is returned.
                if (!(androidFont instanceof r55)) {
                    ra fontLoader = (ra) this.data;
                    pq4 cache = new pq4(androidFont, fontLoader.y);
                    fontLoader.y = cache;
                    return (Typeface) cache.c;
                }
                return (Typeface) androidFont.p;
            case 2:
                gc4 channel = (gc4) this.data;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) first;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) second;
                String str = (String) third;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) fourth;
                Objects.requireNonNull(sQLiteQuery);
                xq4 bindArgs = new ub1(sQLiteQuery);
                ar4 bindingArgs = (ar4) channel.q;
                int length = bindingArgs.s.length;
                // Bind each argument by its recorded type
                for (int i = 1; i < length; i++) {
                    int s = bindingArgs.s[i];
                    if (s != 1) {
                        if (s != 2) {
                            if (s != 3) {
                                if (s != 4) {
                                    if (s == 5) {
                                        bindArgs.e(i);
                                    }
                                } else {
                                    byte[] bArr = bindingArgs.w[i];
                                    bindArgs.c0(bArr, i);
                                }
                            } else {
                                String str2 = bindingArgs.v[i];
                                bindArgs.p(i, str2);
                            }
                        } else {
                            bindArgs.b(bindingArgs.u[i], i);
                        }
                    } else {
                        bindArgs.g(bindingArgs.t[i], i);
                    }
                }
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                l90 composableLambda = (l90) this.data;
                f82 scope = (f82) first;
                ((Integer) second).intValue();
                be1 composer2 = (be1) third;
                int intValue2 = ((Number) fourth).intValue();
                // Missing bits 6 are filled with 4 when f reports the scope changed, and with 2
                // otherwise. Flags with (flags & 131) == 130 skip, and only bits 14 reach the
                // lambda.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(scope) ? 4 : 2;
                }
                if ((intValue2 & 131) != 130) {
                    shouldCompose = true;
                }
                if (composer2.R(intValue2 & 1, shouldCompose)) {
                    composableLambda.e(scope, composer2, intValue2 & 14);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
