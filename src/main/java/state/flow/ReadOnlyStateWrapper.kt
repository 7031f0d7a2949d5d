/*
 * Delegates every d_2 member to source, the wrapped instance.
 */
package state.flow

import state.flow.d_2

class ReadOnlyStateWrapper<T>(val source: d_2<T>) : d_2<T> by source
