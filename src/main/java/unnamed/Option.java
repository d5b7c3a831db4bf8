package unnamed;

/** An entry of a list sent by id. */
final class Option {
    short value;
}
