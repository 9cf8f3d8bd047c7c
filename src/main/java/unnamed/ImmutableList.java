/*
 * Base for lists whose changes return new lists instead of mutating this one. Subclasses supply
 * the single-element changes, filtering and a builder. This class derives membership, iteration
 * and sublist views from indexOf and listIterator(int).
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableList extends BaseList
{
    public abstract ImmutableList append(Object element);

    public ImmutableList appendAll(Collection elements)
    {
        ListBuilder builder = this.builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final boolean contains(Object element)
    {
        return this.indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements)
    {
        boolean result;
        Iterable iterable = (Iterable) elements;
        // An empty collection counts as contained in any list. Otherwise the first element missing
        // from this list ends the scan with false.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty())
        {
            result = true;
        }
        else
        {
            result = true;
            for (Object element : iterable)
            {
                if (!this.contains(element))
                {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    @Override
    public final Iterator iterator()
    {
        // Both iterator forms start at index 0 through listIterator(int), which subclasses
        // provide.
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator()
    {
        return this.listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex)
    {
        // Wraps this list and the two indices in a SubListView; the indices are not checked here.
        return new SubListView(this, fromIndex, toIndex);
    }

    public abstract ListBuilder builder();

    public abstract ImmutableList filterBy(ElementPredicate predicate);

    public abstract ImmutableList insertAt(int index, Object element);

    public abstract ImmutableList removeAt(int index);

    public abstract ImmutableList setAt(int index, Object element);

    public ImmutableList()
    {
        super(0);
    }
}
