/*
 * Adds no members of its own to d_2; StateFlowImpl implements it.
 */
package state.flow

import state.flow.d_2

interface ReadOnlyState<T> : d_2<T>
