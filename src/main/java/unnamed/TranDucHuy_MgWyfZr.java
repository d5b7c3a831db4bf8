package unnamed;

/**
 * A gift the player may pick: the template id.
 */
final class TranDucHuy_MgWyfZr {
    short TranDucHuy_VZaAnos;
}
