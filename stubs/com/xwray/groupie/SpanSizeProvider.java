// Stand-in for groupie's SpanSizeProvider (com.xwray.groupie): the span an item takes in a grid.
package com.xwray.groupie;

public interface SpanSizeProvider {
    int getSpanSize(int spanCount, int position);
}
