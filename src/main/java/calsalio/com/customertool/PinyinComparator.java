/*
 * Orders SortModel rows by their letters with String.compareTo, except that # is forced after
 * every other value, where plain compareTo would put it first.
 */
package calsalio.com.customertool;

import java.util.Comparator;

/**
 * Sorts by initial letter, "#" last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        boolean other1 = "#".equals(o1.getLetters());
        boolean other2 = "#".equals(o2.getLetters());
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        return o1.getLetters().compareTo(o2.getLetters());
    }
}
