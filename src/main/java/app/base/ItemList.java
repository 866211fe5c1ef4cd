package app.base;

import java.util.LinkedList;

/** A list of items, taken out from the front with pop. */
public class ItemList extends LinkedList {
}
