// Replaces Room's query-interceptor database as the app's build named it (androidx.room.b_2; the
// real one is internal to room-runtime): only the query callback field its users read.
package androidx.room;

public final class b_2 {

    /** Told of each statement the wrapped database runs. */
    public final Callback a;

    public b_2(Callback a) {
        this.a = a;
    }

    public interface Callback {
        void a();
    }
}
