/*
 * Participant contract: handle an input request with a suspend block, or test a wait context.
 */
package unnamed;

public interface InputHandler extends Participant {
    Object handle(InputRequest event, SuspendBlock block, ResumeContext continuation);

    Boolean canHandle(WaitContext context);
}
