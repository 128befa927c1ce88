/*
 * Holds a road being drawn on a map as an ordered list of nodes and turns user actions into
 * LiveData that the screen renders. Public methods push events into Rx subjects, and the
 * subscriptions registered in init handle them, mostly by editing a copy of the node list and
 * re-emitting it on roadNodesSubject. Each node-list emission recomputes the segments, the
 * midpoint action nodes, the button states and the add-segment markers, and the new segment list
 * is then turned into polylines. The layout mode (adding, editing, default) and
 * isAddNextNodeFromStart are state shared by many handlers; the flag decides whether a new node
 * goes before the first node or after the last one. Node objects are changed in place (type,
 * location) and the list is then re-emitted so that every derived output is rebuilt.
 */
package vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import vn.tormerel.app.internal.enums.AddRoadLayoutMode
import vn.tormerel.app.internal.enums.RoadNodeType
import vn.tormerel.app.models.RoadNodeModel
import vn.tormerel.app.models.RoadSegment
import vn.tormerel.app.models.isValueEquals
import vn.tormerel.app.utils.PolyUtil
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.map.annotations.MFPolylineOptions
import vn.tormerel.map.core.MFMapType
import vn.tormerel.types.MFLocationCoordinate

/**
 * Inputs arrive through the public methods, which forward to subjects. Results leave only through
 * LiveData set with postValue, so observers receive them on the main thread.
 */
class AddRoadByMapViewModel(val defaultCenterMapLocation: MFLocationCoordinate) : ViewModel() {

    //region input
    private val roadNodesSubject = BehaviorSubject.createDefault<List<RoadNodeModel>>(arrayListOf())
    /**
     * Derived from the node list and never set by callers. It keeps the previous segments so that
     * createRoadSegmentList can reuse their ids.
     */
    private val roadSegmentsSubject = BehaviorSubject.createDefault<List<RoadSegment>>(arrayListOf())
    /**
     * Starts in adding mode, so the first taps on an empty road add nodes.
     */
    private val layoutModeSubject = BehaviorSubject.createDefault(AddRoadLayoutMode.ADDING_ROAD_MODE)
    /**
     * Has no default, so the preview line logic runs only after the first map position arrives.
     */
    private val currentSelectingPositionSubject = BehaviorSubject.create<MFLocationCoordinate>()
    private val onAddRoadNodeSubject = PublishSubject.create<MFLocationCoordinate>()
    /**
     * Each trigger sends a new Any(). Because Any compares by identity, the distinctUntilChanged
     * calls on these streams let every trigger through.
     */
    private val onRemoveRoadNodeSubject = PublishSubject.create<Any>()
    private val onTouchOnMapSubject = PublishSubject.create<Any>()
    private val clickOnRoadNodeSubject = PublishSubject.create<RoadNodeModel>()
    private val addNewSegmentSubject = PublishSubject.create<Boolean>()
    private val onDeleteRoadTriggerSubject = PublishSubject.create<Any>()

    /**
     * Holds every subscription made in init and is cleared in onCleared.
     */
    val inputCompositeDisposable = CompositeDisposable()
    //endregion

    //region output
    private val _roadSegmentsPolyOptions = MutableLiveData<List<MFPolylineOptions>>()
    val roadSegmentPolylines: LiveData<List<MFPolylineOptions>>
        get() = _roadSegmentsPolyOptions

    /**
     * A null value removes the preview line from the map.
     */
    private val _nextRoadSegmentPolyline = MutableLiveData<MFPolylineOptions?>()
    val nextRoadSegmentPolyline: LiveData<MFPolylineOptions?>
        get() = _nextRoadSegmentPolyline

    /**
     * Real nodes interleaved with midpoint ADD_ROAD_NODE entries. The click handler for midpoints
     * depends on this interleaving.
     */
    private val _listRoadActionNode = MutableLiveData<List<RoadNodeModel>>()
    val listRoadActionNode: LiveData<List<RoadNodeModel>>
        get() = _listRoadActionNode

    /**
     * True only when there are at least two nodes and the last segment check found no
     * intersection.
     */
    private val _canConfirmFinishAddRoad = MutableLiveData(false)
    val canConfirmFinishAddRoad: LiveData<Boolean>
        get() = _canConfirmFinishAddRoad

    private val _enableAddRoadNodeButton = MutableLiveData(false)
    val enableAddRoadNodeButton: LiveData<Boolean>
        get() = _enableAddRoadNodeButton

    private val _enableRemoveRoadNodeButton = MutableLiveData(false)
    val enableRemoveRoadNodeButton: LiveData<Boolean>
        get() = _enableRemoveRoadNodeButton

    private val _focusMapCameraToRoadNode = MutableLiveData<RoadNodeModel>()
    val focusMapCameraToRoadNode: LiveData<RoadNodeModel>
        get() = _focusMapCameraToRoadNode

    /**
     * A two-node list places the marker, and an empty list hides it.
     */
    private val _drawAddNewSegmentAtStart = MutableLiveData<List<RoadNodeModel>>()
    val drawAddNewSegmentAtStart: LiveData<List<RoadNodeModel>>
        get() = _drawAddNewSegmentAtStart

    private val _drawAddNewSegmentAtEnd = MutableLiveData<List<RoadNodeModel>>()
    val drawAddNewSegmentAtEnd: LiveData<List<RoadNodeModel>>
        get() = _drawAddNewSegmentAtEnd

    private val _layoutMode = MutableLiveData<AddRoadLayoutMode>()
    val layoutMode: LiveData<AddRoadLayoutMode>
        get() = _layoutMode

    private val _currentMapType = MutableLiveData(MFMapType.ROADMAP)
    val currentMapType: LiveData<MFMapType>
        get() = _currentMapType
    //endregion

    private var isAddNextNodeFromStart = true

    /**
     * A BehaviorSubject replays its latest value to each new subscriber. Because of that, the
     * default empty node list and adding mode are processed once at startup.
     */
    init {
        registerOnRoadNodeListSubjectChange()
        registerToHandleOnCurrentSelectingSubjectChange()
        registerOnLayoutModeSubjectChange()
        registerOnAddRoadNodeSubjectChange()
        registerOnRemoveRoadNodeSubjectChange()
        registerToHandleOnTouchOnMapSubjectChange()
        registerToHandleClickOnRoadNodeSubjectChange()
        registerToHandleClickOnAddNewSegment()
        registerToHandleDeleteRoadTrigger()
        registerOnRoadSegmentListSubjectChange()
    }

    private fun registerOnLayoutModeSubjectChange() {
        layoutModeSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { mode ->
                if (mode == AddRoadLayoutMode.DEFAULT_MODE) {
                    // Leaving adding or editing removes the preview line.
                    _nextRoadSegmentPolyline.postValue(null)
                }
                _layoutMode.postValue(mode)
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerToHandleOnCurrentSelectingSubjectChange() {
        // Map positions pass only after a 10 ms pause. The switchMap re-emits each value
        // unchanged, and distinctUntilChanged skips repeats of the same position.
        currentSelectingPositionSubject
            .debounce(10, TimeUnit.MILLISECONDS)
            .switchMap { BehaviorSubject.createDefault(it) }
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { currentlySelectedPosition ->
                if (layoutModeSubject.value == AddRoadLayoutMode.ADDING_ROAD_MODE) {
                    // The anchor is the end being extended. Example: with nodes [A, B, C] and the
                    // flag false, the preview runs from C to the current map position.
                    val startPath =
                        if (isAddNextNodeFromStart) {
                            roadNodesSubject.value!!.firstOrNull()
                        } else roadNodesSubject.value!!.lastOrNull()
                    if (startPath != null) {
                        val currentPolylineOption =
                            createNextSegmentPolyline(
                                startPath.location,
                                currentlySelectedPosition,
                            )
                        // The userData holds the Boolean from checkNextSegmentIsValid, and any
                        // other value counts as invalid.
                        val isRoadValid = currentPolylineOption.userData as? Boolean ?: false
                        _enableAddRoadNodeButton.postValue(isRoadValid == true)
                        _nextRoadSegmentPolyline.postValue(
                            createNextSegmentPolyline(
                                startPath.location,
                                currentlySelectedPosition,
                            ),
                        )
                    } else _nextRoadSegmentPolyline.postValue(null)
                } else {
                    _nextRoadSegmentPolyline.postValue(null)
                    // In editing mode the map position moves the node being edited, so panning the
                    // map drags that node.
                    if (layoutModeSubject.value == AddRoadLayoutMode.EDITING_ROAD_MODE) {
                        updateLocationForEditNode(currentlySelectedPosition)
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    /**
     * Every node-list emission rebuilds the derived outputs, and their order matters.
     * updateRoadSegment sets isPathInvalid, which updateLayoutButtonStatus then reads.
     * updateLayoutButtonStatus may change isAddNextNodeFromStart, which
     * processForShowBtnAddNewSegmentAtStartOrEnd reads next.
     */
    private fun registerOnRoadNodeListSubjectChange() {
        roadNodesSubject.observerOnSubscribeOn()
            .switchMap { BehaviorSubject.createDefault(it) }
            .subscribe { roadNodes ->
                updateRoadSegment(roadNodes)
                updateRoadActionNodeList(roadNodes)
                updateLayoutButtonStatus(roadNodes)
                processForShowBtnAddNewSegmentAtStartOrEnd(roadNodes)
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Each segment becomes a two-point polyline carrying a copy of the segment as userData.
     */
    private fun registerOnRoadSegmentListSubjectChange() {
        roadSegmentsSubject.observerOnSubscribeOn()
            .subscribe { roadSegments ->
                val roadPaths =
                    roadSegments
                        .map {
                            createRoadSegmentPolyline(it)
                        }.toMutableList()
                _roadSegmentsPolyOptions.postValue(roadPaths)
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerOnAddRoadNodeSubjectChange() {
        onAddRoadNodeSubject
            .observerOnSubscribeOn()
            .subscribe {
                // In editing mode the add action places no node. It ends editing and resumes
                // adding from the end that was being edited.
                if (layoutModeSubject.value == AddRoadLayoutMode.EDITING_ROAD_MODE) {
                    val currentNode = roadNodesSubject.value!!.indexOfFirst { item ->
                        item.type == RoadNodeType.EDITING_NODE
                    }

                    // Example: editing index 0 sets the flag to true, so new nodes go before it.
                    // Any other index, or -1 when no node is being edited, sets it to false, so
                    // new nodes are appended.
                    isAddNextNodeFromStart = currentNode == 0
                    resetRoadNodesTypeToRoadNode()

                    layoutModeSubject.onNext(AddRoadLayoutMode.ADDING_ROAD_MODE)
                } else {
                    // In adding mode the given location becomes a plain node at the end being
                    // extended.
                    val addedRoadNode = RoadNodeModel(
                        it,
                        RoadNodeType.ROAD_NODE,
                    )
                    val updatedRoadNodes = roadNodesSubject.value!!.toMutableList()
                    // A second tap without moving the map would put a node on the end it extends
                    // and make a zero-length segment.
                    val endNode = if (isAddNextNodeFromStart) updatedRoadNodes.firstOrNull() else updatedRoadNodes.lastOrNull()
                    if (endNode?.location == it) return@subscribe
                    if (isAddNextNodeFromStart) {
                        // Inserting at 0 keeps the list in path order when the road grows at its
                        // start.
                        updatedRoadNodes.add(0, addedRoadNode)
                    } else updatedRoadNodes.add(addedRoadNode)
                    roadNodesSubject.onNext(updatedRoadNodes)
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * What removal does depends on the current mode.
     */
    private fun registerOnRemoveRoadNodeSubjectChange() {
        onRemoveRoadNodeSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                val updateRoadNodes = roadNodesSubject.value!!.toMutableList()
                val nextEditNode: RoadNodeModel?
                when (layoutModeSubject.value) {
                    // In adding mode nothing is removed here. The end node being extended goes to
                    // onClickOnRoadNode, which switches to editing it. The camera is focused on
                    // that node and the unchanged list is re-emitted.
                    AddRoadLayoutMode.ADDING_ROAD_MODE -> {
                        if (updateRoadNodes.isNotEmpty()) {
                            nextEditNode =
                                if (isAddNextNodeFromStart) {
                                    updateRoadNodes.firstOrNull()
                                } else {
                                    updateRoadNodes.lastOrNull()
                                }
                            nextEditNode?.let { editNode -> onClickOnRoadNode(editNode) }
                        } else nextEditNode = null
                    }

                    AddRoadLayoutMode.EDITING_ROAD_MODE -> {
                        // Removes the node being edited and selects its predecessor for editing.
                        // Example: removing index 2 of [A, B, C, D] selects B. Removing index 0
                        // selects the node that becomes the new first node.
                        val removeNodeIndex =
                            updateRoadNodes.indexOfFirst { it.type == RoadNodeType.EDITING_NODE }
                        updateRoadNodes.removeAt(removeNodeIndex)
                        val nextEditNodeIndex =
                            if (removeNodeIndex > 0) removeNodeIndex - 1 else removeNodeIndex
                        nextEditNode = updateRoadNodes.getOrNull(nextEditNodeIndex)
                        // Once the road is empty, new nodes are appended in adding mode.
                        if (nextEditNode == null) {
                            // No node left to edit: go back to adding mode
                            layoutModeSubject.onNext(AddRoadLayoutMode.ADDING_ROAD_MODE)
                            isAddNextNodeFromStart = false
                        } else nextEditNode.type = RoadNodeType.EDITING_NODE
                    }

                    else -> nextEditNode = null
                }
                // Posts null when no node was chosen to focus on.
                _focusMapCameraToRoadNode.postValue(nextEditNode)
                roadNodesSubject.onNext(updateRoadNodes)
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerToHandleOnTouchOnMapSubjectChange() {
        onTouchOnMapSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // Leave adding/editing mode once the road has nodes
                if (layoutModeSubject.value != AddRoadLayoutMode.DEFAULT_MODE &&
                    roadNodesSubject.value!!.isNotEmpty()
                ) {
                    layoutModeSubject.onNext(AddRoadLayoutMode.DEFAULT_MODE)
                    // Clears the editing mark so that no node stays selected after leaving the
                    // mode.
                    resetRoadNodesTypeToRoadNode()
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Clicking any node enters editing mode.
     */
    private fun registerToHandleClickOnRoadNodeSubjectChange() {
        clickOnRoadNodeSubject.observerOnSubscribeOn()
            .subscribe { roadNode ->
                layoutModeSubject.onNext(AddRoadLayoutMode.EDITING_ROAD_MODE)
                // Reset so the recomputation triggered by the re-emission starts clean.
                // createRoadSegmentList sets it again if segments intersect.
                isPathInvalid = false

                when (roadNode.type) {
                    RoadNodeType.ROAD_NODE -> {
                        val currentRoadNodes = roadNodesSubject.value!!.toMutableList()
                        // The clicked node, matched by equals, becomes EDITING_NODE, and any
                        // previously edited node goes back to ROAD_NODE.
                        currentRoadNodes.forEach {
                            val newType =
                                if (it == roadNode) RoadNodeType.EDITING_NODE else RoadNodeType.ROAD_NODE
                            it.type = newType
                        }
                        roadNodesSubject.onNext(currentRoadNodes)
                    }
                    RoadNodeType.ADD_ROAD_NODE -> {
                        // Clicking a midpoint inserts a real node there. Example: with the action
                        // list [A, mAB, B, mBC, C], clicking mAB finds index 1. The entry at index
                        // 2 is B, and B sits at index 1 in the real list, so the new node is
                        // inserted at index 1, between A and B.
                        val roadActionNodeList = _listRoadActionNode.value
                        val clickedNodeIndex =
                            roadActionNodeList?.indexOfFirst { it.isValueEquals(roadNode) }
                                ?: -1
                        if (clickedNodeIndex > -1) {
                            val selectedRoadNode =
                                roadActionNodeList?.getOrNull(clickedNodeIndex + 1)
                                    ?: return@subscribe
                            val currentRoadNodes = roadNodesSubject.value!!.toMutableList()
                            // Maps the action-list entry back to its position in the real node
                            // list.
                            val realRoadNodeIndex = currentRoadNodes.indexOf(selectedRoadNode)
                            if (realRoadNodeIndex > -1) {
                                currentRoadNodes.forEach {
                                    it.type = RoadNodeType.ROAD_NODE
                                }
                                // The new node takes the midpoint location and starts in editing
                                // state, so the next map movements reposition it.
                                currentRoadNodes.add(
                                    realRoadNodeIndex,
                                    roadNode.copy(type = RoadNodeType.EDITING_NODE),
                                )
                                roadNodesSubject.onNext(currentRoadNodes)
                            }
                        }
                    }
                    else -> {}
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Chooses which end to extend, clears any editing mark and switches to adding mode.
     */
    private fun registerToHandleClickOnAddNewSegment() {
        addNewSegmentSubject.observerOnSubscribeOn()
            .subscribe { isAddAtStart ->
                isAddNextNodeFromStart = isAddAtStart
                resetRoadNodesTypeToRoadNode()
                layoutModeSubject.onNext(AddRoadLayoutMode.ADDING_ROAD_MODE)
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerToHandleDeleteRoadTrigger() {
        onDeleteRoadTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // Emptying the list rebuilds every derived output as empty. Adding mode lets the
                // next tap start a new road, and isAddNextNodeFromStart is left as it was.
                layoutModeSubject.onNext(AddRoadLayoutMode.ADDING_ROAD_MODE)
                roadNodesSubject.onNext(arrayListOf())
                isPathInvalid = false
            }
            .addTo(inputCompositeDisposable)
    }

    //region processing update layout status to display button for user interact
    private fun updateLayoutButtonStatus(roadNodeList: List<RoadNodeModel>) {
        // isPathInvalid was just refreshed by updateRoadSegment in the same node-list handler.
        _canConfirmFinishAddRoad.postValue(roadNodeList.size >= 2 && !isPathInvalid)
        when (layoutModeSubject.value) {
            AddRoadLayoutMode.EDITING_ROAD_MODE -> {
                val currentIndex = roadNodeList.indexOfFirst { it.type == RoadNodeType.EDITING_NODE }
                _enableRemoveRoadNodeButton.postValue(currentIndex >= 0)
                // Add is enabled only when the edited node is an end, because in editing mode the
                // add action resumes extending from that end.
                _enableAddRoadNodeButton.postValue(
                    currentIndex == 0 || currentIndex == roadNodeList.size - 1,
                )
                // With a single node, index 0 is also size - 1, so both branches run and the flag
                // ends up true.
                if (currentIndex == 0) {
                    isAddNextNodeFromStart = false
                }
                if (currentIndex == roadNodeList.size - 1) {
                    isAddNextNodeFromStart = true
                }
            }
            AddRoadLayoutMode.ADDING_ROAD_MODE -> {
                // Adding mode always allows add, and allows remove whenever any node exists.
                _enableAddRoadNodeButton.postValue(true)
                _enableRemoveRoadNodeButton.postValue(roadNodeList.isNotEmpty())
            }
            AddRoadLayoutMode.DEFAULT_MODE -> {
                _enableRemoveRoadNodeButton.postValue(false)
                _enableAddRoadNodeButton.postValue(false)
            }
            else -> {}
        }
    }
    //endregion

    //region processing update road segment
    private var isPathInvalid = false

    /**
     * Keeps previous segments whose endpoints still match a consecutive node pair, so their ids
     * survive. Pairs with no match get a new segment with a random UUID. Example: nodes [A, B, C]
     * and previous segments [s1 A→B, s2 B→X] give [s1, new B→C]. Kept segments come first, so the
     * result is not always in path order.
     */
    private fun createRoadSegmentList(roadNodeList: List<RoadNodeModel>): List<RoadSegment> {
        val segmentList = mutableListOf<RoadSegment>()
        val currentSegments = roadSegmentsSubject.value!!

        currentSegments.forEach { segment ->
            val isValid =
                roadNodeList.indices.any { position ->
                    segment.segmentStartNode == roadNodeList.getOrNull(position)?.location &&
                        segment.segmentEndNode == roadNodeList.getOrNull(position + 1)?.location
                }
            if (isValid) {
                segmentList.add(segment)
            }
        }

        roadNodeList.indices.forEach { index ->
            val optionalSegment =
                currentSegments.firstOrNull {
                    it.segmentStartNode == roadNodeList.getOrNull(index)?.location &&
                        it.segmentEndNode == roadNodeList.getOrNull(index + 1)?.location
                }
            // index <= size - 2 guarantees that index + 1 exists. The last node starts no pair.
            if (optionalSegment == null && index <= roadNodeList.size - 2) {
                segmentList.add(
                    RoadSegment(
                        UUID.randomUUID().toString(),
                        roadNodeList[index].location,
                        roadNodeList[index + 1].location,
                    ),
                )
            }
        }

        // The intersection check runs only in editing mode. In other modes the isValid flags and
        // isPathInvalid keep their previous values.
        if (layoutModeSubject.value == AddRoadLayoutMode.EDITING_ROAD_MODE) {
            isPathInvalid = false
            // Every segment is compared with every other one through
            // PolyUtil.check2SegmentIntersects with the tolerance argument 3.0. Any hit marks that
            // segment invalid and the whole path invalid, so the cost grows with the square of the
            // segment count.
            segmentList.forEach { segment ->
                val isValid =
                    segmentList.all { anotherSegment ->
                        if (segment != anotherSegment) {
                            val intersectionResult =
                                PolyUtil.check2SegmentIntersects(
                                    segment.segmentStartNode,
                                    segment.segmentEndNode,
                                    anotherSegment.segmentStartNode,
                                    anotherSegment.segmentEndNode,
                                    3.0,
                                )
                            if (intersectionResult) {
                                isPathInvalid = true
                                return@all false
                            } else return@all true
                        } else return@all true
                    }
                // Kept segments are the same objects as in the previous roadSegmentsSubject list,
                // so this also changes them in place.
                segment.isValid = isValid
            }
        }

        return segmentList
    }

    // happen after update road node list
    private fun updateRoadSegment(roadNodeList: List<RoadNodeModel>) {
        val roadSegmentList = createRoadSegmentList(roadNodeList)
        // This emission triggers the polyline rebuild in registerOnRoadSegmentListSubjectChange.
        roadSegmentsSubject.onNext(roadSegmentList)
    }
    //endregion

    //region processing show "add new segment" at start or end
    private fun processForShowBtnAddNewSegmentAtStartOrEnd(roadNodeList: List<RoadNodeModel>) {
        // Is -1 when no node is being edited.
        val currentEditingNodeIndex = roadNodeList.indexOfFirst { node -> node.type == RoadNodeType.EDITING_NODE }
        if (roadNodeList.size > 1) {
            // When extending from the start, only the end marker is shown, and the reverse when
            // extending from the end. Otherwise both are shown. Example: editing index 0 shows
            // only the end marker.
            if ((layoutModeSubject.value == AddRoadLayoutMode.ADDING_ROAD_MODE && isAddNextNodeFromStart) ||
                currentEditingNodeIndex == 0
            ) {
                _drawAddNewSegmentAtEnd.postValue(createBtnAddNewSegmentAtEnd(roadNodeList))
                _drawAddNewSegmentAtStart.postValue(arrayListOf())
            } else if ((layoutModeSubject.value == AddRoadLayoutMode.ADDING_ROAD_MODE && !isAddNextNodeFromStart) ||
                currentEditingNodeIndex == roadNodeList.size - 1
            ) {
                _drawAddNewSegmentAtStart.postValue(createBtnAddNewSegmentAtStart(roadNodeList))
                _drawAddNewSegmentAtEnd.postValue(arrayListOf())
            } else {
                _drawAddNewSegmentAtStart.postValue(createBtnAddNewSegmentAtStart(roadNodeList))
                _drawAddNewSegmentAtEnd.postValue(createBtnAddNewSegmentAtEnd(roadNodeList))
            }
        } else {
            // With fewer than two nodes no marker is shown.
            removeAllAddNewSegmentButton()
        }
    }

    /**
     * Returns the first node and then its neighbour, or an empty list when there are fewer than
     * two nodes.
     */
    private fun createBtnAddNewSegmentAtStart(roadNodeList: List<RoadNodeModel>): List<RoadNodeModel> {
        val firstNode = roadNodeList.getOrNull(0)
        val secondNode = roadNodeList.getOrNull(1)
        if (firstNode == null || secondNode == null) return arrayListOf()
        return listOf(firstNode, secondNode)
    }

    /**
     * Returns the end node first. Example: [A, B, C] gives [C, B].
     */
    private fun createBtnAddNewSegmentAtEnd(roadNodeList: List<RoadNodeModel>): List<RoadNodeModel> {
        val lastNode = roadNodeList.lastOrNull()
        val secondLastNode = roadNodeList.getOrNull(roadNodeList.size - 2)
        if (lastNode == null || secondLastNode == null) return arrayListOf()
        return listOf(lastNode, secondLastNode)
    }

    private fun removeAllAddNewSegmentButton() {
        _drawAddNewSegmentAtStart.postValue(arrayListOf())
        _drawAddNewSegmentAtEnd.postValue(arrayListOf())
    }
    //endregion

    //region processing update road action node
    private fun createRoadActionNodeList(roadNodes: List<RoadNodeModel>): List<RoadNodeModel> {
        val roadActionNodeList = mutableListOf<RoadNodeModel>()
        // Runs up to size inclusive, and getOrNull turns out-of-range lookups into null. Example:
        // three nodes give [A, mAB, B, mBC, C].
        for (index in 0..roadNodes.size) {
            val firstNode = roadNodes.getOrNull(index)
            val secondNode = roadNodes.getOrNull(index + 1)
            firstNode?.let {
                roadActionNodeList.add(it)
            }
            if (firstNode != null && secondNode != null) {
                // The midpoint is a plain average of latitude and longitude.
                val averagePosition =
                    MFLocationCoordinate(
                        (firstNode.location.latitude + secondNode.location.latitude) / 2,
                        (firstNode.location.longitude + secondNode.location.longitude) / 2,
                    )
                val addRoadActionNode =
                    RoadNodeModel(
                        location = averagePosition,
                        type = RoadNodeType.ADD_ROAD_NODE,
                    )
                roadActionNodeList.add(addRoadActionNode)
            }
        }
        return roadActionNodeList
    }

    // happen after update road node list
    private fun updateRoadActionNodeList(roadNodes: List<RoadNodeModel>) {
        _listRoadActionNode.postValue(createRoadActionNodeList(roadNodes))
    }
    //endregion

    //region processing create segment or next segment polyline for display on map
    private fun createRoadSegmentPolyline(roadSegment: RoadSegment): MFPolylineOptions {
        val polyOption = MFPolylineOptions()
        polyOption.add(
            *listOf(
                roadSegment.segmentStartNode,
                roadSegment.segmentEndNode,
            ).toTypedArray(),
        )
        // The copy makes the userData a snapshot. Later in-place changes to isValid on the segment
        // do not reach it.
        polyOption.userData(roadSegment.copy())
        return polyOption
    }

    private fun createNextSegmentPolyline(
        startPath: MFLocationCoordinate,
        endPath: MFLocationCoordinate,
    ): MFPolylineOptions {
        val nextSegmentList = listOf(startPath, endPath)
        // The initial userData of true is replaced by the validity result a few lines below.
        val polyOption = MFPolylineOptions().userData(true)
        if (nextSegmentList.isNotEmpty()) {
            polyOption.add(*nextSegmentList.toTypedArray())
        }
        polyOption.userData(checkNextSegmentIsValid(startPath, endPath))
        return polyOption
    }

    /**
     * A segment is invalid when it has zero length or when PolyUtil.checkSegmentIntersectsPath
     * reports a hit against the path through the current node locations. That path includes the
     * anchor node itself.
     */
    private fun checkNextSegmentIsValid(
        startNode: MFLocationCoordinate,
        endNode: MFLocationCoordinate,
    ): Boolean {
        val nodesList: List<MFLocationCoordinate> = roadNodesSubject.value.orEmpty().map { it.location }
        // Check if start point == end point
        if (startNode == endNode) return false

        // Check if the new segment intersects the current road path
        val intersectsExistingSegments =
            PolyUtil.checkSegmentIntersectsPath(
                startNode,
                endNode,
                nodesList,
            )

        return !intersectsExistingSegments
    }
    //endregion

    //region functional methods
    fun updateCurrentSelectingPosition(selectingPosition: MFLocationCoordinate) {
        currentSelectingPositionSubject.onNext(selectingPosition)
    }

    /**
     * Returns a snapshot array, which is empty when there are no nodes.
     */
    fun getCurrentRoadNodes() = roadNodesSubject.value.orEmpty().toTypedArray()

    fun deleteRoad() {
        onDeleteRoadTriggerSubject.onNext(Any())
    }

    /**
     * Moves the last EDITING_NODE in place and re-emits a copy of the list. Because its location
     * changed, segments touching this node no longer match in createRoadSegmentList and are
     * recreated with new ids.
     */
    private fun updateLocationForEditNode(updateLocation: MFLocationCoordinate?) {
        if (updateLocation == null) return
        isPathInvalid = false
        val currentRoadNodeList = roadNodesSubject.value!!.toMutableList()
        // If no node is being edited, nothing changes.
        val editedNode =
            currentRoadNodeList.lastOrNull { it.type == RoadNodeType.EDITING_NODE } ?: return
        editedNode.location = updateLocation
        roadNodesSubject.onNext(currentRoadNodeList)
    }

    private fun resetRoadNodesTypeToRoadNode() {
        // Node types are changed on the shared node objects, and the list is re-emitted so the
        // outputs are rebuilt.
        val updatedList = roadNodesSubject.value!!.toMutableList()
        updatedList.forEach { it.type = RoadNodeType.ROAD_NODE }
        roadNodesSubject.onNext(updatedList)
    }

    fun addRoadNode(roadNode: MFLocationCoordinate) {
        onAddRoadNodeSubject.onNext(roadNode)
    }

    fun removeRoadNode() {
        onRemoveRoadNodeSubject.onNext(Any())
    }

    fun onAddNewSegment(isAddAtStart: Boolean) {
        addNewSegmentSubject.onNext(isAddAtStart)
    }

    fun onTouchOnMap() {
        onTouchOnMapSubject.onNext(Any())
    }

    fun onClickOnRoadNode(roadNode: RoadNodeModel) {
        clickOnRoadNodeSubject.onNext(roadNode)
    }

    /**
     * Only stored here for observers; no other logic reads it.
     */
    fun updateCurrentMapType(mapType: MFMapType) {
        _currentMapType.postValue(mapType)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription, so events sent after this reach no handler.
        inputCompositeDisposable.clear()
    }
    //endregion
}
