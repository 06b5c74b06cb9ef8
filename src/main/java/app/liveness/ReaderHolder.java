package app.liveness;

import com.megvii.liveness.o2_2;

/**
 * Mutable holder so the reader can be assigned after the holder is shared.
 */
public class ReaderHolder {
    public o2_2 reader;
}
