// Stand-in for the android-linq library (br.com.zbra.androidlinq, not served by any registry):
// maps an element to a value.
package br.com.zbra.androidlinq.delegate;

public interface Selector<T, R> {
    R select(T value);
}
