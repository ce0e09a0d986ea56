// Stand-in for the recyclerview-fast-scroll library (not served by Maven Central): an adapter that
// names the section of each position for the scroller's bubble.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
