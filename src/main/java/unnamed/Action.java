/*
 * A single no-argument callback; Updater runs its stored one after sending a packet.
 */
package unnamed;

public interface Action {
    void execute();
}
