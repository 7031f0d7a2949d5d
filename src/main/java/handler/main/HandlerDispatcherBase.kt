package handler.main

import ci.s0_2

/**
 * Base class for dispatchers backed by an Android Handler.
 */
abstract class HandlerDispatcherBase : s0_2()
