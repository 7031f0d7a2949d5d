package loading

/** A media period fed by a [LoadQueue]; preparation ends once its loads are in. */
interface MediaLoadPeriod : LoadQueue.Callback {
    fun finishPreparation()
}
