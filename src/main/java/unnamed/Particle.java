package unnamed;

/**
 * One particle of a ParticleEffect: position, life left and colour selector.
 */
final class Particle {
    int TranDucHuy_VZaAnos;
    int TranDucHuy_bMbeJQO;
    int TranDucHuy_sY4KZKh;
    byte TranDucHuy_xZVEBkI;

    Particle(int x, int y, byte life) {
        TranDucHuy_VZaAnos = x;
        TranDucHuy_bMbeJQO = y;
        TranDucHuy_sY4KZKh = life;
    }
}
