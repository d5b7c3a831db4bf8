package unnamed;

/**
 * One particle of a ParticleEffect: position, life left and colour selector.
 */
final class Particle {
    int posX;
    int posY;
    int lifeLeft;
    byte colorSelector;

    Particle(int x, int y, byte life) {
        posX = x;
        posY = y;
        // colorSelector stays 0 until it is set.
        lifeLeft = life;
    }
}
