// Stand-in for the position record of the repo's groupie fork (com.xwray.groupie), passed to
// Item.bind; this adapter passes none.
package com.xwray.groupie;

public final class PositionInfo {
}
