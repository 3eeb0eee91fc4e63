package telbeto;

import works.temper.profile.data.telbeTo.TelbeTo;

/**
 * This holds one TelbeTo, which is set only by the constructor.
 */
public final class TelbeToHolder {
    public final TelbeTo telbeTo;

    public TelbeToHolder(TelbeTo telbeTo) {
        this.telbeTo = telbeTo;
    }
}
