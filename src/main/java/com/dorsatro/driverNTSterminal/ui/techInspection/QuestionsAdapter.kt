/*
 * Keeps a list of question texts, each paired with a yes/no answer that may be unset, and shows
 * each pair as a row with a radio group. Checking a radio button writes true or false back into
 * the list at that row's position. setQuestions and checkAll replace the list and redraw it, while
 * validate and getResults read the answers.
 */
package com.dorsatro.driverNTSterminal.ui.techInspection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.QuestionaryItemBinding
import timber.log.Timber

class QuestionsAdapter : RecyclerView.Adapter<QuestionsAdapter.ColumnViewHolder>() {
    /**
     * Each pair is the question text and its answer: true for positive, false for negative, null
     * while unanswered.
     */
    var list = mutableListOf<Pair<String, Boolean?>>()
    private var previousList = mutableListOf<Pair<String, Boolean?>>()


    inner class ColumnViewHolder(val questionnaireItemBinding: QuestionaryItemBinding) :
        RecyclerView.ViewHolder(questionnaireItemBinding.root) {
        fun bind(
            entry: Pair<String, Boolean?>,
            listener: RadioGroup.OnCheckedChangeListener
        ) {
            questionnaireItemBinding.isOk = entry.second
            questionnaireItemBinding.name = entry.first
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnViewHolder =
        ColumnViewHolder(
            QuestionaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ColumnViewHolder, position: Int) {
        holder.bind(list[position], ::onCheckedListener)
        // Pair is immutable, so the listener replaces the entry at this position with a new pair;
        // any other checked id leaves the answer as it is.
        holder.questionnaireItemBinding.radioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            val tempPair = list[position]
            when (checkedId) {
                R.id.positive -> {
                    list[position] = tempPair.first to true
                }
                R.id.negative -> {
                    list[position] = tempPair.first to false
                }
                else -> {
                }
            }
        }
    }

    override fun getItemCount(): Int = list.size

    fun setQuestions(questions: Array<String>) {
        list = questions.map { it to null }.toMutableList()
        Timber.i(list.toString())
        notifyDataSetChanged()
    }

    fun checkAll(isChecked: Boolean) {
        Timber.i("TEST123: $isChecked")
        if (isChecked) {
            // Saved so that a later checkAll(false) restores the answers that were there before
            // everything was set to true.
            previousList = list
            list = list.map { it.first to true }.toMutableList()
        } else {
            list = previousList
        }
        Timber.i("TEST123: $list")
        Timber.i("TEST123 prev: $previousList")
        notifyDataSetChanged()
    }

    // True while at least one question is still unanswered.
    fun validate() = list.any { it.second == null }

    /**
     * Questions with the same text collapse to one key, which keeps the answer of the later entry.
     */
    fun getResults() = list.associate { it.first to it.second } as HashMap<String, Boolean?>

    fun onCheckedListener(group: RadioGroup, checkedId: Int) =
        run {

        }
}
