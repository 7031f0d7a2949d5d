package videoencode

/** Shortens a stack trace to the frames worth keeping. */
interface StackTraceTrimmer
{
	fun trim(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
}
