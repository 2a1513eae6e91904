/*
 * Callback through which a child reports its pager position code.
 */
package cg.tellus4leyam.nwa.uiController.sharing;

interface SharableChildListener {
    void onSharableChildSelected(int code);
}
