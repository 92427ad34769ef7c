// Stand-in for the android-linq library (br.com.zbra.androidlinq, not served by any registry):
// an eager query over a snapshot of the source. toList() returns a new ArrayList; first() throws
// NoSuchElementException when there is no element; orderBy is a stable ascending sort.
package br.com.zbra.androidlinq;

import br.com.zbra.androidlinq.delegate.Predicate;
import br.com.zbra.androidlinq.delegate.Selector;
import br.com.zbra.androidlinq.delegate.SelectorInteger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

public class Stream<T> {

    private final List<T> items = new ArrayList<>();

    Stream(Iterable<T> source) {
        for (T item : source) {
            items.add(item);
        }
    }

    public Stream<T> where(Predicate<T> predicate) {
        List<T> out = new ArrayList<>();
        for (T item : items) {
            if (predicate.apply(item)) out.add(item);
        }
        return new Stream<>(out);
    }

    public <R> Stream<R> select(Selector<T, R> selector) {
        List<R> out = new ArrayList<>();
        for (T item : items) {
            out.add(selector.select(item));
        }
        return new Stream<>(out);
    }

    public <R extends Comparable<R>> Stream<T> orderBy(final Selector<T, R> selector) {
        List<T> out = new ArrayList<>(items);
        Collections.sort(out, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                return selector.select(a).compareTo(selector.select(b));
            }
        });
        return new Stream<>(out);
    }

    public Stream<T> distinct() {
        return new Stream<>(new LinkedHashSet<>(items));
    }

    public T first() {
        if (items.isEmpty()) throw new NoSuchElementException("Stream is empty");
        return items.get(0);
    }

    public T firstOrDefault(T defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(0);
    }

    public boolean any(Predicate<T> predicate) {
        for (T item : items) {
            if (predicate.apply(item)) return true;
        }
        return false;
    }

    public int sum(SelectorInteger<T> selector) {
        int total = 0;
        for (T item : items) {
            total += selector.select(item);
        }
        return total;
    }

    public List<T> toList() {
        return new ArrayList<>(items);
    }
}
