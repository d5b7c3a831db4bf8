/*
 * Ends the application by notifying the MIDlet platform that it is destroyed.
 */
package unnamed;

import game.GameMidlet;

import javax.microedition.midlet.MIDlet;

final class ExitCommand implements Action {
    public final void execute() {
        ((MIDlet) GameMidlet.instance).notifyDestroyed();
    }
}
