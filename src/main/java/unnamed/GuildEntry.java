package unnamed;

/**
 * An entry of the guild panel other than a member: its id and name.
 */
final class GuildEntry {
    /**
     * Shown by the guild panel as "#id name".
     */
    int id;
    String name;
}
