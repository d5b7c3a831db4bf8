package unnamed;

/** An effect animation: the frames it plays, in order. */
final class EffectAnim {
    /**
     * Indexes into EffectData.frames, in play order; read as signed bytes.
     */
    byte[] frameIds;
}
