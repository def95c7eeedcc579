package com.fenterio.common.model

/**
 * Groups the node IDs a workflow exposes for its image, prompt, LoRA and latent inputs;
 * loraModelNodeIds may hold several.
 */
data class AiWorkFlow(

    /**
     * 이미지 로드 노드 ID
     */
    val loadImageNodeId: String,

    /**
     * 워크플로우 ID
     */
    val id: String,

    /**
     * 프롬프트 텍스트 노드 ID
     */
    val promptNodeId: String,

    /**
     * LoRA 모델 노드 ID(복수 지원)
     */
    val loraModelNodeIds: List<String>,

    /**
     * LATENT IMAGE 노드 ID
     */
    val latentImageNodeId: String,

    /**
     * 이미지 합성 코드
     */
    val imageSynthesisCode: String,

    /**
     * 추론/판매 구성 코드
     */
    val inferenceSalesConfigurationCode: String,

    /**
     * 버전
     */
    val version: String,

    /**
     * 워크플로우 명칭
     */
    val displayName: String,

    /**
     * 커버 이미지 URL
     */
    val coverImageUrl: String,
)
