/*
 * One Function1 class stands for many small lambdas over one shared MutableState, with the byte
 * kind choosing the body. Most kinds cast the argument, null-check it where getClass is called,
 * write it into the state and return Unit. A few kinds read the state instead. Kind 10 applies a
 * stored function and returns a Float, kind 15 draws with a stored function, and every kind above
 * 18 submits the stored request and returns a CommandResult.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ScreenActions implements Function1 {
    public final byte kind;
    public final MutableState state;

    public ScreenActions(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.state.setValue((ScoreItem) obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue((ScoreItem) obj);
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                MutableState stateHolder3 = this.state;
                // Kind 2 is the only kind that tolerates a null state, in which case it does
                // nothing.
                if (stateHolder3 != null) {
                    stateHolder3.setValue(list);
                }
                return Unit.INSTANCE;
            case 3:
                TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
                textSubstitutionValue.getClass();
                // The substitute is stored when useSubstitute is set; otherwise the original is
                // stored.
                this.state.setValue(textSubstitutionValue.useSubstitute ? textSubstitutionValue.substitute : textSubstitutionValue.original);
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                str.getClass();
                this.state.setValue(str);
                return Unit.INSTANCE;
            case 5:
                String str2 = (String) obj;
                str2.getClass();
                this.state.setValue(str2);
                return Unit.INSTANCE;
            case 6:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                this.state.setValue(bool);
                return Unit.INSTANCE;
            case 7:
                // Unboxing throws NullPointerException on a null argument.
                float floatValue = (Float) obj;
                long jG = FloatUtils.fromFloat(floatValue);
                MutableState stateHolder32 = this.state;
                long j = ((NoteDuration) stateHolder32.getValue()).second;
                // The existing duration keeps its second part, takes the converted float as its
                // first part and is normalized before it is stored.
                stateHolder32.setValue(new NoteDuration(jG, j).normalized());
                return Unit.INSTANCE;
            case 8:
                String str3 = (String) obj;
                str3.getClass();
                this.state.setValue(str3);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue((ScoreItem) obj);
                return Unit.INSTANCE;
            case 10:
                Float number = (Float) obj;
                number.getClass();
                Object value = this.state.getValue();
                value.getClass();
                // The state must hold a Function1 that returns a Number; its result is returned as
                // a Float, and the state is not written.
                return Float.valueOf(((Number) ((Function1) value).invoke(number)).floatValue());
            case 11:
                String str4 = (String) obj;
                str4.getClass();
                this.state.setValue(str4);
                return Unit.INSTANCE;
            case 12:
                String str5 = (String) obj;
                str5.getClass();
                this.state.setValue(str5);
                return Unit.INSTANCE;
            case 13:
                ((Function2) obj).getClass();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 15:
                DrawScope drawScope = (DrawScope) obj;
                // The stored value must be a Function1 that accepts the DrawScope.
                Function1 function1 = (Function1) this.state.getValue();
                function1.invoke(drawScope);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue((ScoreItem) obj);
                return Unit.INSTANCE;
            case 17:
                ScoreItem note = (ScoreItem) obj;
                note.getClass();
                // The note is stored wrapped through ErrorHandler.wrap rather than as is.
                this.state.setValue(ErrorHandler.wrap(note));
                return Unit.INSTANCE;
            case 18:
                this.state.setValue((Integer) obj);
                return Unit.INSTANCE;
            default:
                ((ClickEvent) obj).getClass();
                // The argument is only null-checked as a ClickEvent; the work is submitting the
                // request held in the state.
                DeviceNames.submit(((RequestHolder) this.state.getValue()).getRequest());
                return new CommandResult((byte) 4);
        }
    }
}
