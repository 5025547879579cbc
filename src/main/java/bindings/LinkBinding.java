package bindings;

/**
 * View binding of the browser information dialog (layout 2131558449): the row that opens the browser.
 */
public final class LinkBinding {
    public Object linkRow;
}
