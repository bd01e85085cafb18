package mvvm.base.item

import com.dalranor.gender.data.entry.expand.ExpandRecordEntry
import com.edam.floor.gen.root.BaseFootViewModel

/** One invited user of the promotion record list. */
class RecordItemViewModel(val viewModel: BaseFootViewModel, val record: ExpandRecordEntry.Record) {

    val userId: String get() = record.user_id ?: ""

    val time: String get() = record.create_at ?: ""
}
