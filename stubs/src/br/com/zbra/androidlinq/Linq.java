// Stand-in for the android-linq library (br.com.zbra.androidlinq, not served by any registry):
// starts a Stream over a collection.
package br.com.zbra.androidlinq;

public final class Linq {

    private Linq() {
    }

    public static <T> Stream<T> stream(Iterable<T> source) {
        return new Stream<>(source);
    }
}
