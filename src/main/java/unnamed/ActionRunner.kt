package unnamed

internal suspend fun PressGestureNode.runAction(action: Int, source: PressEvent) {
    // Any action besides 0, 1 and 2, even negative, uses AltSourceWrapper.
    when (action) {
        0, 1 -> interactions?.emit(PressCancel(source))
        2 -> interactions?.emit(source)
        else -> interactions?.emit(AltSourceWrapper(source))
    }
}
