/** Real text and image sizes (native graphics) for every test, so layouts can be checked. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.soltefen.qwcy;

import org.robolectric.annotation.GraphicsMode;
