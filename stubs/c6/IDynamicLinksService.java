package c6;

import android.os.IInterface;

// Stand-in for a Firebase internal (the dynamic links service's remote interface), with only what c6 uses.
public interface IDynamicLinksService extends IInterface {
}
