/*
 * Holds one static method that takes no arguments and does nothing when called.
 */
package app.notification;

public abstract class Placeholders {

    public static void noOp() {
        // do nothing
    }
}
