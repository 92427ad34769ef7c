// Stand-in for the android-linq library (br.com.zbra.androidlinq, not served by any registry):
// the test used by Stream.where and Stream.any.
package br.com.zbra.androidlinq.delegate;

public interface Predicate<T> {
    boolean apply(T value);
}
