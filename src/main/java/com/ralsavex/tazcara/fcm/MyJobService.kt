package com.ralsavex.tazcara.fcm

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService

/**
 * Does no work: the job ends as soon as it starts and is never retried.
 */
class MyJobService : JobService() {
    override fun onStartJob(jobParameters: JobParameters): Boolean {
        return false // Answers the question: "Is there still work going on?"
    }

    override fun onStopJob(jobParameters: JobParameters): Boolean {
        return false // Answers the question: "Should this job be retried?"
    }
}
