/*
 * Holds one mutable, untyped field; code that reads linkRow has to cast it to a view type.
 */
package bindings;

/**
 * View binding of the browser information dialog (layout dialog_browser_info): the row that opens the browser.
 */
public final class LinkBinding {
    public Object linkRow;
}
