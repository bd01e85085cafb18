package com.dalranor.gender.data.entry.index;

/**
 * One row of the free-ad page: its title, whether that ad was watched, its index, and whether it
 * is the first or the last row.
 */
public class IndexFreeAdListEntry {
    private String title;
    private boolean isWatched;
    private int index;
    private boolean isFirst;
    private boolean isLast;

    public IndexFreeAdListEntry(String title, boolean isWatched, int index, boolean isFirst, boolean isLast) {
        this.title = title;
        this.isWatched = isWatched;
        this.index = index;
        this.isFirst = isFirst;
        this.isLast = isLast;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setWatched(boolean watched) {
        this.isWatched = watched;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        this.isFirst = first;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        this.isLast = last;
    }
}
