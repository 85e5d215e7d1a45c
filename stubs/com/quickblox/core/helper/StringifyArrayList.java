// Stand-in for the QuickBlox SDK (not served here): list sent as a comma-separated value.
package com.quickblox.core.helper;

import java.util.ArrayList;

public class StringifyArrayList<T> extends ArrayList<T> {
}
