// Stand-in for the android-linq library (br.com.zbra.androidlinq, not served by any registry):
// maps an element to an Integer, for Stream.sum.
package br.com.zbra.androidlinq.delegate;

public interface SelectorInteger<T> {
    Integer select(T value);
}
