package com.ixvotro.lgtv.smartview.screenmirroring.background

/** The folder load tasks' base: the same run as AsyncTaskForFiles. */
abstract class AsyncTaskForFolder(name: String) : AsyncTaskForFiles<Int, Unit, Any>(name)
