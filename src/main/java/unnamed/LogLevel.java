/*
 * Four log levels whose byte priorities rise from 0 for DEBUG to 3 for ERROR.
 */
package unnamed;

public enum LogLevel {
    DEBUG(0x00),
    INFO(0x01),
    WARN(0x02),
    ERROR(0x03);

    public final byte priority;

    LogLevel(int priority) {
        this.priority = (byte) priority;
    }
}
